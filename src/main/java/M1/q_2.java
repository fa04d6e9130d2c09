package M1;

/** Parameter type of s2.A_2.b (the extractor output); the project calls nothing on it. */
public interface q_2 {
}
