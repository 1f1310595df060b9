/*
 * Fetches a JSON list of posts on a background thread with OkHttp while a progress dialog shows.
 * Back on the UI thread, each post's statusdesc is appended to AppController's second decoded
 * value to form an image URL. The URLs fill the activity's static shared list and its imageUrls
 * array, which back a new ImageGridAdapter and an item click listener on the grid.
 */
package digit.solutions.whatsappdp;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostsLoadTask extends AsyncTask
{
    final statuslistActivity activity ;

    public   PostsLoadTask(statuslistActivity activity)
    {
        this.activity = activity;
    }
    OkHttpClient httpClient = new OkHttpClient();

    /**
     * Only the first URL is used. Any failure, including reading the body, is printed and turns
     * into null.
     */
    protected String fetchPosts(String ... urls)
    {
        Request.Builder initRequest = new Request.Builder();
        initRequest.url(urls[0]);
        Request request = initRequest.build();
        try
        {
            return httpClient.newCall(request).execute().body().string();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    ProgressDialog progressDialog;

    @Override
    protected Object doInBackground(Object[] params)
    {
        return fetchPosts((String[]) params);
    }

    @Override
    protected void onPreExecute()
    {
        progressDialog = new ProgressDialog(this.activity);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Object result)
    {
        String output = (String) result;
        this.handleResponse(output);
    }

    protected void handleResponse(String output)
    {
        super.onPostExecute(output);
        if (statuslistActivity.sharedStatusList.size() > 0)
        {
            // The list is cleared before parsing, so a null fetch leaves it empty rather than
            // holding the previous category's URLs.
            statuslistActivity.sharedStatusList.clear();
        }

        if(output == null)
        {
            Log.e("Output :" , "" + output);
        }
        else
        {
            JSONObject jObject = null;
            try
            {
                jObject = new JSONObject(output);
                // Expects an object with a "posts" array whose items each carry a "statusdesc"
                // string. A missing key throws JSONException, which skips the grid setup and
                // leaves any URLs already added in the shared list.
                JSONArray postarray = jObject.getJSONArray("posts");
                for (int i = 0; i < postarray.length(); i++)
                {
                    JSONObject post = (JSONObject) postarray.get(i);

                    String imageUrl = AppController.getInstance().getDecodedSecond() + post.getString("statusdesc");
                    statuslistActivity.sharedStatusList.add(imageUrl);
                }

                int listSize = statuslistActivity.sharedStatusList.size();
                // toArray copies the list, so clearing the shared list later does not change a
                // grid already built from this array.
                this.activity.imageUrls = (String[]) statuslistActivity.sharedStatusList.toArray(new String[listSize]);
                this.activity.gridView.setAdapter(new ImageGridAdapter(this.activity, this.activity.imageUrls));
                this.activity.gridView.setOnItemClickListener(new PostItemClickListener(this));
            }
            catch (JSONException e)
            {
                Log.v("err:", e.getMessage());
            }
        }
        // Reached on every path through the method, after the grid is set, so the dialog closes
        // whether or not parsing worked.
        progressDialog.dismiss();
    }

}
