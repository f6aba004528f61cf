/*
 * Names the brands that the background protection checks tell apart.
 */
package unnamed;

/**
 * Device brands whose systems stop background services unless the user changes settings.
 */
public enum BackgroundBrand {
    Xiaomi,
    Huawei
}
