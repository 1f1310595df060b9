/*
 * Maps image URLs to files in a cache directory chosen once per instance. That is a folder on
 * external storage when storage is mounted, and the app's internal cache directory otherwise.
 */
package digit.solutions.whatsappdp;

import android.content.Context;

import java.io.File;

public class ImageFileCache
{
    private File cacheDir;

    public ImageFileCache(Context context){
        //Find the dir to save cached images
        if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED))
            cacheDir = new File(android.os.Environment.getExternalStorageDirectory(),"TTImages_cache");
        else
            cacheDir = context.getCacheDir();
        // Created up front so that later writes into the directory find it in place.
        if(!cacheDir.exists())
            cacheDir.mkdirs();
    }

    public File getCacheFile(String pictureurl){
        // The name is the decimal String.hashCode of the URL, so a given URL always maps to the
        // same file. The hash can be negative, which gives a leading minus sign.
        String filename = String.valueOf(pictureurl.hashCode());
        File f = new File(cacheDir, filename);

        return f;

    }

}
