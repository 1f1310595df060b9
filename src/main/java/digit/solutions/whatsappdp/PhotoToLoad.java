/*
 * Pairs a URL with the ImageView that requested it, so loader tasks can check whether the view
 * still wants that URL.
 */
package digit.solutions.whatsappdp;

import android.widget.ImageView;

class PhotoToLoad
{
    public String url;
    public ImageView imageView;
    final ImageLoader loader ;

    public PhotoToLoad(ImageLoader loader, String u, ImageView i)
    {
        this.loader = loader;
        url=u;
        imageView=i;
    }
}
