/*
 * Event carrying an article detail and an isBookmark flag.
 */
package com.quavinor.eventbus.events

import com.quavinor.models.ArticleDetail

class FavButtonPressedEvent(val article: ArticleDetail, val isBookmark: Boolean)
