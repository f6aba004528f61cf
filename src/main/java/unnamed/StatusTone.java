/*
 * Chooses between a positive and an attention look; there is no neutral value.
 */
package unnamed;

/** Colour tone of a status chip or card. */
public enum StatusTone {
    Positive,
    Attention
}
