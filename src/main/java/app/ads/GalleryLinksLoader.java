/*
 * Reads link entries from a file in the app's private files directory into two parallel lists. It
 * then installs itself as both the adapter and the click listener of the gallery list. getView
 * shows each title, and a tap closes the drawer and starts a VIEW intent for the matching url.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.cydafen.animalsounds.ImagesActivity;
import com.cydafen.animalsounds.R;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Fills the gallery drawer from the app's files/gallery_links.xml, whose entries are
 * {@code <link title="..." url="..."/>}. A tapped row opens its url. Without the file (or with a
 * broken one) the drawer shows what could be read, possibly nothing.
 */
public final class GalleryLinksLoader extends BaseAdapter implements AdapterView.OnItemClickListener {
    public final ImagesActivity activity;
    private final ArrayList<String> titles = new ArrayList<>();
    /**
     * titles and urls always have the same length, because read adds to both or to neither, so one
     * position indexes both lists.
     */
    private final ArrayList<String> urls = new ArrayList<>();

    public GalleryLinksLoader(ImagesActivity activity, long version) {
        this.activity = activity;
        File file = new File(activity.getFilesDir(), "gallery_links.xml");
        // A missing file, or a directory with that name, leaves both lists empty, so the list
        // shows no rows.
        if (file.isFile()) {
            read(file);
        }
        ListView list = activity.findViewById(R.id.gallery_list);
        list.setAdapter(this);
        list.setOnItemClickListener(this);
    }

    private void read(File file) {
        try (InputStream in = new FileInputStream(file)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            // Walks the events up to END_DOCUMENT. Only start tags named link count, at any
            // nesting depth; all other elements are passed over.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "link".equals(parser.getName())) {
                    String title = parser.getAttributeValue(null, "title");
                    String url = parser.getAttributeValue(null, "url");
                    // An entry missing either attribute is skipped, so row positions count only
                    // complete links.
                    if (title != null && url != null) {
                        titles.add(title);
                        urls.add(url);
                    }
                }
            }
        } catch (Exception e) {
            // Any parse or I/O error stops reading but keeps the links added before it, so a
            // truncated file still shows its leading entries.
            Log.e("GalleryLinksLoader", "gallery_links.xml: " + e.getMessage());
        }
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ImageAndLabelHolder holder;
        // A row is inflated once, and its holder is kept in the row's tag; recycled rows reuse the
        // holder without calling findViewById again.
        if (row == null) {
            row = activity.getLayoutInflater().inflate(R.layout.gallery_link_item, parent, false);
            holder = new ImageAndLabelHolder();
            holder.imageView = row.findViewById(R.id.galleryLinkImage);
            holder.textView = row.findViewById(R.id.galleryLinkTitle);
            row.setTag(holder);
        } else {
            holder = (ImageAndLabelHolder) row.getTag();
        }
        holder.textView.setText(titles.get(position));
        return row;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.drawerToggle.drawer.c();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urls.get(position))));
        } catch (ActivityNotFoundException e) {
            // When no app can handle the url, the user sees the operationFailed message instead of
            // the activity crashing.
            activity.showMessage(R.string.operationFailed);
        }
    }
}
