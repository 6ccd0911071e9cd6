package com.norrenia.liveshop.ui.viewmodel;

import com.norrenia.liveshop.core.binding.command.BindingCommand;

/**
 * A ready-made chat line; tapping it puts it in the message box.
 */
public class QuickWordsItemViewModel {

    public final String word;
    public final BindingCommand itemClick;

    public QuickWordsItemViewModel(LiveRoomViewModel viewModel, String word) {
        this.word = word;
        this.itemClick = new BindingCommand(() -> viewModel.uc.setEtQuickMessage.setValue(word));
    }
}
