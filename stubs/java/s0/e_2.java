/* Obfuscated name of NewbieGuide's OnPageChangedListener (dialect B): a = onPageChanged. */
package s0;

import com.app.hubert.guide.listener.OnPageChangedListener;

public interface e_2 extends OnPageChangedListener {
    void a(int page);

    @Override
    default void onPageChanged(int page) {
        a(page);
    }
}
