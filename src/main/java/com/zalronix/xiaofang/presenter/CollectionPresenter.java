package com.zalronix.xiaofang.presenter;

/**
 * The article page's collect helper: a field there that is never created or called.
 */
public class CollectionPresenter {
}
