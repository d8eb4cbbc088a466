package clicks;

/** The same click binder under the name some screens use. */
public final class ViewClickBinder extends ClickBinder {}
