/*
 * The newbie guide builder under the app's short name and its readable method names; each step
 * hands on to the guide library's builder.
 */
package guide;

import android.app.Activity;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;

import guidelistener.OnGuideChangedListener;
import guidelistener.OnPageChangedListener;

public class NewbieGuide {

    /**
     * Each call builds a fresh wrapper around a new library builder for this activity, so settings
     * from one guide never leak into the next.
     */
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        /**
         * Every setter below forwards to this one library builder and returns the wrapper, so
         * calls chain; the builder is fixed at construction.
         */
        private final com.app.hubert.guide.core.Builder builder;

        /**
         * Package-private, so code outside this package can only start a chain through with().
         */
        Builder(Activity activity) {
            builder = new com.app.hubert.guide.core.Builder(activity);
        }

        public Builder setLabel(String label) {
            builder.setLabel(label);
            return this;
        }

        public Builder setOnGuideChangedListener(OnGuideChangedListener listener) {
            builder.setOnGuideChangedListener(listener);
            return this;
        }

        public Builder setOnPageChangedListener(OnPageChangedListener listener) {
            builder.setOnPageChangedListener(listener);
            return this;
        }

        /**
         * Forwarded unchanged; the library decides what the flag does for repeat showings.
         */
        public Builder alwaysShow(boolean alwaysShow) {
            builder.alwaysShow(alwaysShow);
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            builder.addGuidePage(page);
            return this;
        }

        /**
         * Ends the chain by returning the library's Controller, through which the caller drives or
         * removes the guide.
         */
        public Controller show() {
            return builder.show();
        }
    }
}
