/*
 * Runs on the UI thread to put a fetched bitmap into its ImageView, unless the view has since been
 * bound to another URL.
 */
package digit.solutions.whatsappdp;

import android.graphics.Bitmap;

class BitmapDisplayRunnable implements Runnable
{
    final ImageLoader loader;
    Bitmap bitmap;
    PhotoToLoad photoToLoad;
    public  BitmapDisplayRunnable(ImageLoader loader, Bitmap b, PhotoToLoad p){this.loader = loader;bitmap=b;photoToLoad=p;}
    public void run()
    {
        if(loader.imageViewReused(photoToLoad))
            return;

        // A null bitmap, meaning the load failed, shows the loading icon instead.
        if(bitmap != null)
            photoToLoad.imageView.setImageBitmap(bitmap);

        else
            photoToLoad.imageView.setImageResource(R.drawable.load_icon);
    }
}
