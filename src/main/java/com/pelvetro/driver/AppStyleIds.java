package com.pelvetro.driver;

/**
 * The attribute sets the app's own image views read from their layout attributes (declared in
 * res/values/attrs.xml). Index order within each set is the declaration order there.
 */
public final class AppStyleIds {

    private AppStyleIds() {
    }

    public static final class CircleImageViewStyleable {

        /** 0: border_width, 1: border_color. */
        public static final int[] CircleImageView = R.styleable.CircleImageView;

        /** 0: radius, 1: left_top_radius, 2: right_top_radius, 3: right_bottom_radius, 4: left_bottom_radius. */
        public static final int[] Custom_Round_Image_View = R.styleable.Custom_Round_Image_View;

        private CircleImageViewStyleable() {
        }
    }
}
