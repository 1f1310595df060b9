/*
 * Loads the native library once per process and fills a list from a native string array when the
 * Application is constructed. The first and second entries are exposed Base64-decoded, through a
 * static instance that onCreate sets. onCreate also compares a label built from three string parts
 * with the package name, and empties the list when they differ.
 */
package digit.solutions.whatsappdp;

import android.app.Application;
import android.util.Base64;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class AppController extends Application {

    static {
        System.loadLibrary("native-lib");
    }

    /**
     * Filled at construction, before onCreate runs. The LinkedList copy is what allows the clear()
     * in onCreate, which a bare Arrays.asList list would reject.
     */
    public List encodedValues = new LinkedList(Arrays.asList( stringFromJNI()));
    public native String[] stringFromJNI();

    private static AppController instance;

    public  static synchronized AppController getInstance()
    {
        return instance;
    }

    /**
     * Needs entry 0 to exist; once onCreate has cleared the list, this throws
     * IndexOutOfBoundsException. getDecodedSecond likewise needs entry 1.
     */
    public String getDecodedFirst()
    {
        String endodedString = (String) this.encodedValues.get(0);
        return (new String(Base64.decode( endodedString, Base64.DEFAULT)));
    }

    public String getDecodedSecond()
    {
        String endodedString = (String) this.encodedValues.get(1);
        return (new String(Base64.decode( endodedString, Base64.DEFAULT)));
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        instance = this;

        String label = StringUtil.removeSpaces(AppPrefix.prefix + Constants.brandName + AppLabel.label);

        // drop the native values when running under a different package name
        if(!label.equals(getPackageName()))
        {
            encodedValues.clear();
        }
    }
}
