package com.ds.app.business;

/**
 * The app's side of the shop module, handed to YZApp at start-up.
 */
public class YZController {
}
