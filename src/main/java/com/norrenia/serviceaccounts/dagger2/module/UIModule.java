package com.norrenia.serviceaccounts.dagger2.module;

import dagger.Module;

/**
 * The screens' injections: every injected type has an injectable constructor, so the module
 * provides nothing itself.
 */
@Module
public class UIModule {
}
