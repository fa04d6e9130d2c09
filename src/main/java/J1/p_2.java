package J1;

/** A playlist parser as A1.r_2 hands it out; the project calls nothing on it. */
public interface p_2 {
}
