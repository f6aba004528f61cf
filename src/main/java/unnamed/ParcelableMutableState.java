package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableState extends StateObjectBase implements Parcelable, SnapshotMutableValue {
    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new ParcelableStateCreator();
    public final SnapshotPolicy policy;
    public ValueRecord head;

    public ParcelableMutableState(Object obj, SnapshotPolicy snapshotPolicy) {
        this.policy = snapshotPolicy;
        SnapshotFrame currentSnapshot = Snapshots.currentSnapshot();
        ValueRecord valueRecord = new ValueRecord(currentSnapshot.getId(), obj);
        // Outside the global snapshot, a second record with id 1 holds the same value, so the
        // chain always has two records.
        if (!(currentSnapshot instanceof GlobalFrame)) {
            valueRecord.next = new ValueRecord(1L, obj);
        }
        this.head = valueRecord;
    }

    @Override
    public final StateRecordBase firstRecord() {
        return this.head;
    }

    @Override
    public final StateRecordBase merge(StateRecordBase stateRecordBase, StateRecordBase stateRecordBase2, StateRecordBase stateRecordBase3) {
        // Concurrent writes merge only when the policy deems both values equivalent. Otherwise
        // null is returned.
        if (this.policy.equivalent(((ValueRecord) stateRecordBase2).value, ((ValueRecord) stateRecordBase3).value)) {
            return stateRecordBase2;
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
    public final void prependRecord(StateRecordBase stateRecordBase) {
        this.head = (ValueRecord) stateRecordBase;
    }

    @Override
    public final Object getValue() {
        return ((ValueRecord) Snapshots.readableFor(this.head, this)).value;
    }

    @Override
    public final void setValue(Object obj) {
        ValueRecord valueRecord2 = (ValueRecord) Snapshots.readable(this.head);
        // A write the policy treats as equivalent is skipped entirely, so no write notification
        // goes out.
        if (!this.policy.equivalent(valueRecord2.value, obj)) {
            ValueRecord valueRecord = this.head;
            SnapshotFrame currentSnapshot;
            // The writable record is fetched and written under Snapshots.lock. notifyWrite runs
            // after the lock is released.
            synchronized (Snapshots.lock) {
                currentSnapshot = Snapshots.currentSnapshot();
                ((ValueRecord) Snapshots.writable(valueRecord, this, currentSnapshot, valueRecord2)).value = obj;
            }
            Snapshots.notifyWrite(currentSnapshot, this);
        }
    }

    @Override
    public final String toString() {
        return "MutableState(value=" + ((ValueRecord) Snapshots.readable(this.head)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value is written first, then the policy code.
        parcel.writeValue(getValue());
        SnapshotPolicy snapshotPolicy = this.policy;
        int i2;
        // Policy codes are 0 never-equal, 1 structural and 2 referential. A reader of the parcel
        // must use the same mapping.
        if (CommonHelpers.areEqual(snapshotPolicy, EqualityPolicies.NEVER_EQUAL)) {
            i2 = 0;
        } else if (CommonHelpers.areEqual(snapshotPolicy, StructuralPolicy.INSTANCE)) {
            i2 = 1;
        } else if (CommonHelpers.areEqual(snapshotPolicy, EqualityPolicies.REFERENTIAL)) {
            i2 = 2;
        } else {
            throw new IllegalStateException("Only known types of MutableState's SnapshotMutationPolicy are supported");
        }
        parcel.writeInt(i2);
    }
}
