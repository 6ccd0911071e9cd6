/*
 * Dagger component built from UIModule. Each inject overload fills the @Inject fields of one
 * fragment type, and a fragment must call its own overload before using those fields.
 */
package com.norrenia.serviceaccounts.dagger2.component;

import com.norrenia.serviceaccounts.dagger2.module.UIModule;
import com.norrenia.serviceaccounts.ui.fragment.HotMessageFragment;
import com.norrenia.serviceaccounts.ui.fragment.PublishListFragment;
import com.norrenia.serviceaccounts.ui.fragment.ServiceAccountFragment;
import com.norrenia.serviceaccounts.ui.fragment.ServiceMainFragment;

import dagger.Component;

/**
 * Injects the screens' presenters, adapters and managers.
 */
@Component(modules = UIModule.class)
public interface UIComponent {

    void inject(HotMessageFragment fragment);

    void inject(PublishListFragment fragment);

    void inject(ServiceAccountFragment fragment);

    void inject(ServiceMainFragment fragment);
}
