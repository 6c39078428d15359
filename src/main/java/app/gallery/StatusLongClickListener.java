/*
 * Handles a long press on a status row. It looks up the pressed file in the fragment's
 * getStatuses() by holder position and shows a toast. It then offers the file through a chooser
 * with an ACTION_SEND intent carrying the file stream and a fixed share message.
 */
package app.gallery;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import b.b.b.a.d.b.p;

import app.nav.StatusesFragment;
import app.status.model.MediaFile;

public class StatusLongClickListener implements View.OnLongClickListener {
    public final StatusListAdapter.StatusViewHolder holder;
    private final StatusListAdapter adapter;

    public StatusLongClickListener(StatusListAdapter.StatusViewHolder holder, StatusListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        // share file to app
        int position = holder.k();
        StatusesFragment fragment = (StatusesFragment) adapter.actionCallback;
        Toast.makeText(fragment.d(), "Choose app to share", Toast.LENGTH_SHORT).show();
        MediaFile status = fragment.getStatuses().get(position);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Same MIME rule as the tap path: video/mp4 for videos and image/jpg for everything else.
        intent.setType(status.isVideo ? "video/mp4" : "image/jpg");
        intent.putExtra(Intent.EXTRA_STREAM, p.a(fragment.d(), status.file, intent));
        intent.putExtra(Intent.EXTRA_TEXT,
                "Shared using WhatsApp Status Downloader - https://play.google.com/store/apps/details?id=com.example.statusdownloader");
        fragment.a(Intent.createChooser(intent, "Share using"));
        // Returning true consumes the long press, so the row's click listener does not also fire.
        return true;
    }
}
