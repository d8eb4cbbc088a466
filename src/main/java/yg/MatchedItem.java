package yg;

import eg.BaseItem;

/** The BaseItem kind that DispatchFunction's default body keeps. */
public class MatchedItem extends BaseItem {
}
