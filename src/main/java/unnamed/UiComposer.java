/*
 * Wraps a Compose Composer so Java code can drive composition, mirroring two composer values into
 * public fields. Every call that can move the composer's position is followed by sync, so
 * inserting and compoundKeyHash stay current for callers that read the fields. endRestartGroup
 * returns a RestartScope whose block the caller must set so the group can be re-run later.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

/** The real Composer under the names the decompiled UI uses; inserting and compoundKeyHash are re-read after each call. */
public final class UiComposer {
    public final Composer composer;
    public boolean inserting;
    public long compoundKeyHash;

    public UiComposer(Composer composer) {
        this.composer = composer;
        // Syncing in the constructor makes the fields valid before any other call.
        sync();
    }

    /** Re-reads the fields from the real composer. */
    public void sync() {
        inserting = composer.getInserting();
        compoundKeyHash = composer.getCompositeKeyHashCode();
    }

    public void startRestartGroup(int key) {
        composer.startRestartGroup(key);
        sync();
    }

    /** Null when the group needs no restart block. */
    public RestartScope endRestartGroup() {
        ScopeUpdateScope update = composer.endRestartGroup();
        sync();
        // A null update means Compose registered nothing to re-run for this group.
        if (update == null) {
            return null;
        }
        RestartScope scope = new RestartScope();
        // The registered lambda reads scope.block only when Compose re-runs the group, so the
        // caller may assign the block after this returns; each re-run gets a fresh UiComposer
        // around the new composer.
        update.updateScope((realComposer, changed) -> {
            scope.block.invoke(new UiComposer(realComposer), changed);
            return Unit.INSTANCE;
        });
        return scope;
    }

    public boolean changed(Object value) {
        return composer.changed(value);
    }

    public boolean changedInstance(Object value) {
        return composer.changedInstance(value);
    }

    public boolean changedBoolean(boolean value) {
        // Uses Compose's primitive overloads of changed, so the value is not boxed.
        return composer.changed(value);
    }

    public boolean changedInt(int value) {
        return composer.changed(value);
    }

    public boolean shouldExecute(int forceBit, boolean paramsChanged) {
        // The arguments are swapped relative to Composer.shouldExecute, which takes the changed
        // flag first and the flags second.
        return composer.shouldExecute(paramsChanged, forceBit);
    }

    public Object consume(LocalKey key) {
        Object value = key.read(composer);
        sync();
        return value;
    }

    public Object rememberedValue() {
        return composer.rememberedValue();
    }

    public void updateRememberedValue(Object value) {
        composer.updateRememberedValue(value);
    }

    public void startReplaceGroup(int key) {
        composer.startReplaceGroup(key);
        sync();
    }

    /** Ends a node (true) or a replace group (false). */
    public void end(boolean node) {
        // The kind must match what was started last: a node start pairs with end(true), a replace
        // group with end(false).
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        sync();
    }

    public void startReusableNode() {
        composer.startReusableNode();
        sync();
    }

    public void createNode(NodeFactory factory) {
        composer.createNode(factory.factory);
        sync();
    }

    public void useNode() {
        composer.useNode();
        sync();
    }

    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
        sync();
    }

    public void startDefaults() {
        composer.startDefaults();
        sync();
    }

    public boolean defaultsInvalid() {
        return composer.getDefaultsInvalid();
    }

    public void endDefaults() {
        composer.endDefaults();
        sync();
    }

    public LocalMap currentCompositionLocalMap() {
        // Returns a new wrapper on every call.
        return new LocalMap(composer.getCurrentCompositionLocalMap());
    }
}
