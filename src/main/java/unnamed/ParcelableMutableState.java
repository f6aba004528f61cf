/*
 * A snapshot-aware mutable value that can be written to a Parcel. Its values live in a chain of
 * ValueRecords starting at head. getValue and setValue go through Snapshots to find the record
 * visible in, or writable for, the current snapshot. The SnapshotPolicy decides when two values
 * count as equal, both for skipping writes and for merging. writeToParcel stores the current value
 * followed by an integer code for the policy.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableState extends StateObjectBase implements Parcelable, SnapshotMutableValue {
    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new ParcelableStateCreator();
    public final SnapshotPolicy policy;
    public ValueRecord head;

    public ParcelableMutableState(Object value, SnapshotPolicy policy) {
        this.policy = policy;
        SnapshotFrame currentSnapshot = Snapshots.currentSnapshot();
        ValueRecord valueRecord = new ValueRecord(currentSnapshot.getId(), value);
        // Outside the global snapshot, a second record with id 1 holding the same value is chained
        // after the first.
        if (!(currentSnapshot instanceof GlobalFrame)) {
            valueRecord.next = new ValueRecord(1L, value);
        }
        this.head = valueRecord;
    }

    @Override
    public final StateRecordBase firstRecord() {
        return this.head;
    }

    @Override
    public final StateRecordBase merge(StateRecordBase previous, StateRecordBase current, StateRecordBase applied) {
        // A merge succeeds only when the policy finds the current and applied values equivalent,
        // in which case current is kept; otherwise null is returned and no merged record is
        // produced.
        if (this.policy.equivalent(((ValueRecord) current).value, ((ValueRecord) applied).value)) {
            return current;
        }
        return null;
    }

    @Override
    public final SnapshotPolicy policy() {
        return this.policy;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void prependRecord(StateRecordBase record) {
        // The given record becomes the head as it is; no chaining happens here.
        this.head = (ValueRecord) record;
    }

    @Override
    public final Object getValue() {
        return ((ValueRecord) Snapshots.readableFor(this.head, this)).value;
    }

    @Override
    public final void setValue(Object value) {
        ValueRecord readable = (ValueRecord) Snapshots.readable(this.head);
        // A write equivalent to the readable value under the policy is skipped, so no record
        // changes and notifyWrite is not called.
        if (!this.policy.equivalent(readable.value, value)) {
            ValueRecord head = this.head;
            SnapshotFrame currentSnapshot;
            // The snapshot is read and the writable record filled under Snapshots.lock, so the
            // record written belongs to that snapshot. notifyWrite runs after the lock is
            // released.
            synchronized (Snapshots.lock) {
                currentSnapshot = Snapshots.currentSnapshot();
                ((ValueRecord) Snapshots.writable(head, this, currentSnapshot, readable)).value = value;
            }
            Snapshots.notifyWrite(currentSnapshot, this);
        }
    }

    @Override
    public final String toString() {
        return "MutableState(value=" + ((ValueRecord) Snapshots.readable(this.head)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value is written first, so a policy that cannot be encoded throws only after the
        // value is already in the parcel.
        parcel.writeValue(getValue());
        int policyCode;
        // Only three policies can be encoded: NEVER_EQUAL as 0, structural as 1 and referential as
        // 2. Any other policy throws IllegalStateException.
        if (CommonHelpers.areEqual(this.policy, EqualityPolicies.NEVER_EQUAL)) {
            policyCode = 0;
        } else if (CommonHelpers.areEqual(this.policy, StructuralPolicy.INSTANCE)) {
            policyCode = 1;
        } else if (CommonHelpers.areEqual(this.policy, EqualityPolicies.REFERENTIAL)) {
            policyCode = 2;
        } else {
            throw new IllegalStateException("Only known types of MutableState's SnapshotMutationPolicy are supported");
        }
        parcel.writeInt(policyCode);
    }
}
