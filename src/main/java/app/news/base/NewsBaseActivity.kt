/*
 * Declares an activity type that adds no members and inherits all of its behavior from
 * BindingActivity.
 */
package app.news.base

import app.ui.base.BindingActivity

class NewsBaseActivity : BindingActivity()
