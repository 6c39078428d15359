/*
 * Wraps one message bundle. b gathers the data entries, c builds a Notification from the body key,
 * and writeToParcel writes the bundle inside two length-prefixed sections, an object section
 * around field 2, which CREATOR reads back.
 */
package app.image.fetch;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * One push message: a bundle holding the sender ("from"), the data entries and the notification
 * part (keys under "gcm.notification."). Parcelled in the safe-parcel form BundleParcelCreator
 * reads: an object header, then field 2 holding the bundle.
 */
public final class BundleHolder implements Parcelable {
    public static final Parcelable.Creator<BundleHolder> CREATOR = new BundleParcelCreator();
    public static final String NOTIFICATION_PREFIX = "gcm.notification.";
    public final Bundle a;

    public BundleHolder(Bundle bundle) {
        this.a = bundle;
    }

    /** The data entries: every key but the sender and the notification part. */
    public Map<String, String> b() {
        Map<String, String> data = new HashMap<>();
        for (String key : a.keySet()) {
            if (!key.equals("from") && !key.startsWith(NOTIFICATION_PREFIX)) {
                // Bundle.getString returns null for values that are not strings, so such a key is
                // kept with a null value.
                data.put(key, a.getString(key));
            }
        }
        return data;
    }

    /** The notification part, or null when the message has none. */
    public Notification c() {
        String body = a.getString(NOTIFICATION_PREFIX + "body");
        // Only the body decides: a notification part with a title but no body gives null.
        return body == null ? null : new Notification(body);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int objectStart = begin(parcel, b.b.b.a.d.b.p.OBJECT_HEADER);
        int fieldStart = begin(parcel, 2);
        parcel.writeBundle(a);
        end(parcel, fieldStart);
        end(parcel, objectStart);
    }

    /**
     * Writes the id with its high 16 bits all set, e.g. 2 becomes 0xFFFF0002, then a zero
     * placeholder for the size, and returns where the contents start.
     */
    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void end(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // The placeholder is the 4 bytes before start. This jumps back and writes the contents'
        // length, e.g. start 8 and end 40 writes 32, then returns to end so later writes append.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static class Notification {
        /** The body. */
        public final String a;

        Notification(String body) {
            this.a = body;
        }
    }
}
