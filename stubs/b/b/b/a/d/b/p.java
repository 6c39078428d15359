// Stand-in for Play services' helpers that the app calls: hiding the keyboard, a file's Uri with
// its read grant, and the readers of the safe-parcel form (a header int holding the field id in
// its low 16 bits and the size in its high 16 bits, or 0xFFFF there and the size in the next int).
package b.b.b.a.d.b;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.view.inputmethod.InputMethodManager;

import java.io.File;

public final class p {
    public static final int OBJECT_HEADER = 20293;

    /** Hides the soft keyboard of the window with this token. */
    public static void a(Context context, IBinder windowToken) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(windowToken, 0);
    }

    /** The file's Uri; the intent gets the grant to read it. */
    public static Uri a(Context context, File file, Intent intent) {
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return Uri.fromFile(file);
    }

    static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    /** Reads the object header; returns the position where the object ends. */
    public static int b(Parcel parcel) {
        int header = parcel.readInt();
        int size = size(parcel, header);
        if ((header & 0xFFFF) != OBJECT_HEADER) {
            // Throws IllegalArgumentException here and in f(), where SafeParcelReader throws its
            // own ParseException.
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        // No check that this end stays within the parcel, which SafeParcelReader makes.
        return parcel.dataPosition() + size;
    }

    /** Skips the field with this header. */
    public static void m(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Reads the bundle field with this header. */
    public static Bundle a(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        // Reads even when the size is 0, where SafeParcelReader returns null.
        Bundle bundle = parcel.readBundle(p.class.getClassLoader());
        parcel.setDataPosition(start + size);
        return bundle;
    }

    /** Checks that the object was read up to its end. */
    public static void f(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }
}
