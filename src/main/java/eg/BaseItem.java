package eg;

/** The item type that DispatchFunction's default body narrows to MatchedItem. */
public class BaseItem {
}
