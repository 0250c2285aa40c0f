/*
 * Downloads a zip in the background, unpacks it into a folder, then swaps in a new gallery links
 * file. doInBackground takes the URL, the destination folder path, and a file name appended
 * directly to that path, and returns "Ok" or "Error". onPostExecute acts only on "Ok" when the
 * task is not cancelled. It renames gallery_links_new.xml to gallery_links.xml, saves version as
 * links_version and builds a GalleryLinksLoader, so version and activity are expected to be set
 * before execution.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.cydafen.animalsounds.ImagesActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipDownloadTask extends AsyncTask<String, String, String> {

    public String destination;
    public long version;
    public ImagesActivity activity;

    @Override
    public String doInBackground(String... paths) {

        String result = "Error";
        destination = paths[1];
        int count;

        InputStream input = null;
        OutputStream output = null;
        try {
            URL url = new URL(paths[0]);
            URLConnection connection = url.openConnection();
            connection.connect();
            // download the file
            input = new BufferedInputStream(url.openStream(), 8192);
            output = new FileOutputStream(destination + paths[2]);

            byte[] data = new byte[1024];

            // result becomes "Ok" only after both streams open; a cancel during the copy sets it
            // back to "Error" and stops the loop, leaving a partial file.
            result = "Ok";
            while ((count = input.read(data)) != -1) {
                if (isCancelled()) {
                    result = "Error";
                    break;
                }
                // writing data to file
                output.write(data, 0, count);
            }

            // flushing output
            output.flush();

        } catch (Exception e) {
            // Any failure in opening or copying, including a malformed URL, ends as "Error" and
            // skips the unpacking.
            Log.e("Error: ", e.getMessage());
            result = "Error";
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The zip is unpacked into the same folder that holds it, at destination + paths[2].
        if (result.equals("Ok")) {
            try {
                File file = new File(destination + paths[2]);
                File destinationFolder = new File(destination);

                ZipInputStream zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(file)));

                try {
                    ZipEntry ze;
                    int bytesRead;
                    byte[] buffer = new byte[8192];
                    while ((ze = zis.getNextEntry()) != null) {
                        File outFile = new File(destinationFolder, ze.getName());
                        // A directory entry is itself the folder to create; for a file it is the
                        // parent, so img/a/b.png gets img/a made first.
                        File dir = ze.isDirectory() ? outFile : outFile.getParentFile();

                        // Entries must stay inside the destination folder
                        String destinationPath = destinationFolder.getCanonicalPath();
                        String outPath = outFile.getCanonicalPath();
                        // The separator suffix stops a sibling such as /data/gallery2 from
                        // matching a destination of /data/gallery.
                        if (!outPath.equals(destinationPath) && !outPath.startsWith(destinationPath + File.separator)) {
                            throw new SecurityException("Zip Path Security Exception: " + destinationFolder.getPath());
                        }

                        if (!dir.isDirectory() && !dir.mkdirs()) {
                            throw new FileNotFoundException("Failed to ensure directory: " + dir.getAbsolutePath());
                        }
                        if (ze.isDirectory()) {
                            continue;
                        }
                        FileOutputStream fout = new FileOutputStream(outFile);
                        try {
                            while ((bytesRead = zis.read(buffer)) != -1) {
                                fout.write(buffer, 0, bytesRead);
                            }
                        } finally {
                            fout.close();
                        }
                        // Cancellation is checked after each file is fully written, so the current
                        // file finishes before the loop stops.
                        if (isCancelled()) {
                            break;
                        }
                    }
                } finally {
                    zis.close();
                }

                // Delete zip file
                file.delete();
            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
                result = "Error";
            }
        }
        return result;
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
    }

    @Override
    public void onPostExecute(String result) {

        long linksVersion = version;

        // Nothing changes unless the run ended "Ok" and the task was not cancelled.
        if (!isCancelled() && result.equals("Ok")) {

            // Delete old gallery_links if exists
            File oldFile = new File(destination + "/gallery_links.xml");
            // The old file is deleted first so renameTo has no existing target; links_version is
            // saved only when the rename succeeds.
            oldFile.delete();

            // Rename new gallery_links
            File newFile = new File(destination + "/gallery_links_new.xml");
            if (newFile.renameTo(new File(destination + "/gallery_links.xml"))) {
                Context context = activity.getApplicationContext();
                SharedPreferences savedSettings = context.getSharedPreferences("ASAPpreferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = savedSettings.edit();
                editor.putLong("links_version", linksVersion);
                editor.commit();
            }

            if (activity != null && !activity.isFinishing()) {
                // The loader is built from activity.currentActivity cast to ImagesActivity, with
                // the version this task was given.
                activity.galleryLinksLoader = new GalleryLinksLoader((ImagesActivity) activity.currentActivity, linksVersion);
            }
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public void onProgressUpdate(String... text) {
    }
}
