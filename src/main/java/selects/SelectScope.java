package selects;

/** A select clause's view of the select it takes part in. */
public interface SelectScope {
}
