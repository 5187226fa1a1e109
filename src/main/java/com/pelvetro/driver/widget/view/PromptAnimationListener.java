package com.pelvetro.driver.widget.view;

import android.view.animation.Animation;

/**
 * Takes a prompt's text view out of its OrderPromptView once the prompt has slid off the left edge.
 */
class PromptAnimationListener implements Animation.AnimationListener {
    private final OrderPromptView promptView;
    private final PromptHolder holder;

    PromptAnimationListener(OrderPromptView promptView, PromptHolder holder) {
        this.promptView = promptView;
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Removed after the current draw pass, which is still using the view.
        promptView.post(new Runnable() {
            @Override
            public void run() {
                promptView.removeView(holder.view);
            }
        });
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
