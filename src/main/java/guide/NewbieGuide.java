/*
 * The newbie guide builder under the app's short name and its readable method names; each step
 * hands on to the guide library's builder.
 */
package guide;

import android.app.Activity;

import com.app.hubert.guide.core.b_2;
import com.app.hubert.guide.model.GuidePage;

import guidelistener.OnGuideChangedListener;
import guidelistener.OnPageChangedListener;

public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final com.app.hubert.guide.core.Builder builder;

        Builder(Activity activity) {
            builder = new com.app.hubert.guide.core.Builder(activity);
        }

        public Builder setLabel(String label) {
            builder.f(label);
            return this;
        }

        public Builder setOnGuideChangedListener(OnGuideChangedListener listener) {
            builder.g(listener);
            return this;
        }

        public Builder setOnPageChangedListener(OnPageChangedListener listener) {
            builder.h(listener::onPageChanged);
            return this;
        }

        public Builder alwaysShow(boolean alwaysShow) {
            builder.b(alwaysShow);
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            builder.a(page);
            return this;
        }

        public b_2 j() {
            return builder.j();
        }
    }
}
