/*
 * A plain mutable holder for an enabled flag, eight StyleEntry slots, two StyleRef values and a
 * StyleHolder, with no behaviour of its own.
 */
package unnamed;

public final class StyleSet {
    public boolean enabled;
    public StyleEntry slot1;
    public StyleEntry slot2;
    public StyleEntry slot3;
    public StyleEntry slot4;
    public StyleEntry slot5;
    public StyleEntry slot6;
    public StyleEntry slot7;
    public StyleEntry slot8;
    public StyleRef primary;
    public StyleRef secondary;
    public StyleHolder holder;
}
