/*
 * Loads images for ImageViews off the UI thread. displayImage serves a bitmap from the memory
 * cache or queues a PhotosLoader on the pool. The PhotosLoader decodes the disk-cache file, or
 * downloads the URL into that file, then posts the result to the UI thread. A weak map records the
 * URL each view last asked for, and imageViewReused checks it so a recycled view is not given its
 * previous URL's image.
 */
package digit.solutions.whatsappdp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ImageLoader
{
    /**
     * PhotosLoader stores each fetched bitmap here, and getBitmap clears it after an
     * OutOfMemoryError.
     */
    MemoryCache memoryCache = new MemoryCache();
    ImageFileCache fileCache;
    /**
     * Holds the last URL requested per view. It is written in displayImage and read from pool
     * threads, hence the synchronized wrapper; weak keys let a discarded view leave the map.
     */
    private Map imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
    ExecutorService executor;
    final int placeholderResId = R.drawable.load_icon;

    public ImageLoader(Context context)
    {
        fileCache = new ImageFileCache(context);
        // At most five fetches run at once; further requests wait in the pool's queue.
        executor = Executors.newFixedThreadPool(5);
        // Idle threads end after a minute, so a loader that is no longer used keeps none.
        ((ThreadPoolExecutor) executor).setKeepAliveTime(60, TimeUnit.SECONDS);
        ((ThreadPoolExecutor) executor).allowCoreThreadTimeOut(true);
    }

    private Bitmap decodeFile(File f)
    {
        try
        {
            //decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            // Bounds-only pass: no bitmap is returned, but outWidth and outHeight are filled. An
            // undecodable file leaves both at -1, so the loop stops at scale 1 and the second
            // decode returns null.
            o.inJustDecodeBounds = true;
            FileInputStream boundsStream = new FileInputStream(f);
            BitmapFactory.decodeStream(boundsStream, null, o);
            boundsStream.close();

            //Find the correct scale value. It should be the power of 2.
            final int REQUIRED_SIZE = 256;
            int width_tmp = o.outWidth, height_tmp = o.outHeight;
            int scale = 1;
            while (true)
            {
                // Halves while both halved sides stay at least 256. For 1200x900, the first step
                // gives 600x450 at scale 2; the next stops because 900/4 is 225, so inSampleSize
                // is 2.
                if (width_tmp / 2 < REQUIRED_SIZE || height_tmp / 2 < REQUIRED_SIZE)
                    break;
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            }
            //decode with current scale values
            BitmapFactory.Options option = new BitmapFactory.Options();
            option.inSampleSize = scale;

            FileInputStream stream = new FileInputStream(f);
            Bitmap bitmap = BitmapFactory.decodeStream(stream, null, option);
            stream.close();
            return bitmap;
        }

        catch (IOException e) { }

        // A missing or unreadable file returns null, which getBitmap treats as a cache miss.
        return null;
    }

    /**
     * Blocks on disk and network, so it is called only from pool threads. It tries the cache file
     * first, then a download; any failure returns null.
     */
    Bitmap getBitmap(String url)
    {
        File f = fileCache.getCacheFile(url);

        //from SD cache
        Bitmap b = decodeFile(f);
        if(b != null)
            return b;

        //from web
        try
        {
            Bitmap bitmap = null;
            java.net.URL imageUrl = new java.net.URL(url);
            HttpURLConnection conn = (HttpURLConnection) imageUrl.openConnection();
            // The 30 s connect and read limits stop a stalled server from holding one of the five
            // threads indefinitely.
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            conn.setInstanceFollowRedirects(true);
            InputStream is = conn.getInputStream();
            // The download is written to a file of this thread's own, then moved onto the cache file
            // and decoded from there, so the next call hits the file and no other load reads it
            // half-written.
            File part = new File(f.getPath() + "." + Thread.currentThread().getId());
            // The nested finally blocks close the output file even when the copy fails, then close
            // the input stream and disconnect.
            try {
                OutputStream os = new FileOutputStream(part);
                try {
                    StreamUtil.copyStream(is, os);
                } finally {
                    os.close();
                }
            } finally {
                is.close();
                conn.disconnect();
            }
            part.renameTo(f);
            // Decoding from the file rather than the stream applies the same downsampling as a
            // cache hit.
            bitmap = decodeFile(f);
            return bitmap;
        }
        catch (Throwable ex)
        {
            ex.printStackTrace();
            if(ex instanceof OutOfMemoryError)
                memoryCache.clear();
            return null;
        }
    }

    public void displayImage(String url, ImageView imageView)
    {

        // Records the view's URL before anything else, so an in-flight load for the view's
        // previous URL sees the change and is discarded.
        this.imageViews.put(imageView, url);
        Bitmap bitmap =  this.memoryCache.get(url);

        if (bitmap != null)
        {
            imageView.setImageBitmap(bitmap);
        }
        else
        {
            this.queuePhoto(url, imageView);
            // The placeholder shows until BitmapDisplayRunnable replaces it with the fetched
            // bitmap.
            imageView.setImageResource(this.placeholderResId);
        }
    }

    private void queuePhoto(String url, ImageView imageView)
    {
        PhotoToLoad p = new PhotoToLoad(this, url, imageView);
        executor.submit(new PhotosLoader(this, p));
    }

    boolean imageViewReused(PhotoToLoad photoToLoad)
    {
        String tag = (String) this.imageViews.get(photoToLoad.imageView);

        // True when the view has no entry or now wants another URL. For example, a cell rebound
        // from URL A to URL B makes a pending A load return true, so that load is skipped.
        if (tag == null || (!tag.equals(photoToLoad.url)))
            return true;

        return false;
    }
}
