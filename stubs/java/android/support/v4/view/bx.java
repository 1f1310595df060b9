package android.support.v4.view;

/**
 * Stand-in for the support library's page change listener: a(int) is called with the newly
 * selected page.
 */
public interface bx {
    void a(int position);

    void a(int position, float offset, int offsetPixels);

    void b(int state);
}
