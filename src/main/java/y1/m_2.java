package y1;

/** The DRM session event listener MediaEventRelay implements under short names. */
public interface m_2 {
    void e(int windowIndex, F1.D_2 mediaPeriodId, int state);

    void E(int windowIndex, F1.D_2 mediaPeriodId);

    void H(int windowIndex, F1.D_2 mediaPeriodId);

    void k(int windowIndex, F1.D_2 mediaPeriodId);

    void q(int windowIndex, F1.D_2 mediaPeriodId);

    void m(int windowIndex, F1.D_2 mediaPeriodId, Exception error);
}
