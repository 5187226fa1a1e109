package com.pelvetro.driver.widget.view;

/**
 * The controller an OrderPromptView holds for its prompts; it keeps the view it belongs to.
 */
class PromptController {
    final OrderPromptView promptView;

    PromptController(OrderPromptView promptView) {
        this.promptView = promptView;
    }
}
