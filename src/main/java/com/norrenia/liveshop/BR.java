package com.norrenia.liveshop;

/**
 * Binding variable ids of the live-shop module. 0 stands for every property; the named variables
 * follow in alphabetical order, the same numbers DataBinderMapperImpl.InnerBrLookup names.
 */
public class BR {
  public static final int _all = 0;

  public static final int conditionListDialog = 1;

  public static final int currentTime = 2;

  public static final int isPlaying = 3;

  public static final int listener = 4;

  public static final int model = 5;

  public static final int progress = 6;

  public static final int totalTime = 7;

  public static final int viewModel = 8;
}
