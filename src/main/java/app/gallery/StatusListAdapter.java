/*
 * Shows MediaFile thumbnails and turns taps into actions on the StatusesFragment passed as the
 * callback. Each holder listens to its row and its save button and tells them apart by view id;
 * long presses go to StatusLongClickListener. Taps take the position from k() and look the file up
 * in fragment.getStatuses(), not in items, so both lists must agree by position.
 */
package app.gallery;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import b.b.b.a.d.b.p;

import app.nav.StatusesFragment;
import app.status.model.MediaFile;

import free.allvideodownloader.downloader.freevideodownloader.videodownloader.all.video.downloaders.R;

import java.util.List;

public class StatusListAdapter extends RecyclerView.a_2 {

    @Override
    public int a() {
        // The count comes from the caller's own list, which the constructor stores without
        // copying.
        return items.size();
    }

    public final List<MediaFile> items;
    public final LayoutInflater inflater;
    /**
     * Must be a StatusesFragment: both click paths cast it and throw ClassCastException otherwise.
     */
    public final StatusActionCallback actionCallback;

    public StatusListAdapter(Context context, List<MediaFile> items, StatusActionCallback actionCallback) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.actionCallback = actionCallback;
    }

    @Override
    public void b(RecyclerView.x holder, int position) {
        StatusViewHolder statusHolder = (StatusViewHolder) holder;
        final MediaFile status = items.get(position);
        // Binding only sets the thumbnail bitmap; a null bitmap leaves the image empty.
        statusHolder.thumbnail.setImageBitmap(status.thumbnail);
    }

    @Override
    public RecyclerView.x b(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list attaches the row itself, not the inflater.
        final View row = inflater.inflate(R.layout.status_row, parent, false);
        return new StatusViewHolder(row);
    }

    class StatusViewHolder extends RecyclerView.x implements View.OnClickListener {

        public final ImageView thumbnail;

        public StatusViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.ivThumbnail);
            // The same listener serves the row and the save button, so onClick branches on the
            // clicked view's id.
            itemView.setOnClickListener(this);
            itemView.findViewById(R.id.ibSaveToGallery).setOnClickListener(this);
            itemView.setOnLongClickListener(new StatusLongClickListener(this, StatusListAdapter.this));
        }

        @Override
        public void onClick(View view) {

            if (view.getId() == R.id.ibSaveToGallery) {
                int position = k();
                ((StatusesFragment) actionCallback).saveToGallery(position);
            } else {
                int position = k();
                StatusesFragment fragment = (StatusesFragment) actionCallback;
                MediaFile status = fragment.getStatuses().get(position);
                String type;
                String mimeType;
                // Videos open as video/mp4 and everything else as image/jpg, and type names the
                // event reported below.
                if (status.isVideo) {
                    type = "VIDEO";
                    mimeType = "video/mp4";
                } else {
                    type = "PHOTO";
                    mimeType = "image/jpg";
                }
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setDataAndType(p.a(fragment.d(), status.file, intent), mimeType);
                    fragment.a(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(fragment.d(), R.string.No_viewer_found, Toast.LENGTH_SHORT).show();
                }
                // This sits outside the try, so the VIEW event is reported even when no viewer was
                // found.
                fragment.trackEvent(type, "VIEW");
            }
        }
    }

    /**
     * Empty marker type: the adapter relies on casting the callback rather than on methods
     * declared here.
     */
    public interface StatusActionCallback {
    }
}
