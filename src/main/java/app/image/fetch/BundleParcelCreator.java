/*
 * Rebuilds a BundleHolder from a Parcel by reading int headers until the parcel position reaches
 * the end value from p.b, keeping the field-2 entry.
 */
package app.image.fetch;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import b.b.b.a.d.b.p;

public final class BundleParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = p.b(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            // Only the low 16 bits are compared, so a header of 0x00050002 masks to 2.
            int header = parcel.readInt();
            // Field id 2 holds the bundle; anything else is skipped.
            if ((65535 & header) != 2) {
                p.m(parcel, header);
            } else {
                bundle = p.a(parcel, header);
            }
        }
        p.f(parcel, end);
        // With no matching header, bundle is still null here.
        return new BundleHolder(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BundleHolder[size];
    }
}
