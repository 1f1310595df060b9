/*
 * Pool task that fetches one image and posts it to the UI thread. It checks before and after the
 * blocking fetch whether the view has been rebound.
 */
package digit.solutions.whatsappdp;

import android.app.Activity;
import android.graphics.Bitmap;

class PhotosLoader implements Runnable
{
    final ImageLoader loader ;

    PhotoToLoad photoToLoad;

    PhotosLoader(ImageLoader loader, PhotoToLoad photoToLoad)
    {
        this.loader = loader;
        this.photoToLoad=photoToLoad;
    }

    @Override
    public void run()
    {
        if(loader.imageViewReused(photoToLoad))
            return;

        Bitmap bmp = loader.getBitmap(photoToLoad.url);
        // Cached before the second check, so a fetch whose view has moved on still serves later
        // requests for the same URL.
        loader.memoryCache.put(photoToLoad.url, bmp);

        if(loader.imageViewReused(photoToLoad))
            return;

        BitmapDisplayRunnable bd = new BitmapDisplayRunnable(loader, bmp, photoToLoad);
        // The cast requires the view to have been created with an Activity context; runOnUiThread
        // moves the view update onto the UI thread.
        Activity activity = (Activity)photoToLoad.imageView.getContext();
        activity.runOnUiThread(bd);
    }
}
