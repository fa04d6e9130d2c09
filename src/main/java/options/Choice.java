package options;

/** One choice offered by an options Controller. */
public interface Choice {
}
