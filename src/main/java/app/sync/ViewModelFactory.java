/*
 * Factory that builds view models for the lifecycle ViewModelProvider. It holds one dependency,
 * either an Application or a ChannelDao, plus a kind number that selects which model to build.
 * Both create overloads end in the one-argument version, whose switch on kind picks the
 * constructor and checks the requested class.
 */
package app.sync;

import android.app.Application;
import app.live.ChannelDao;
import app.live.ProgramRepository;

/**
 * kind selects what is built: 0 ChannelViewModel, 1 SearchViewModel, 2 SeriesDetailViewModel, 3
 * MainViewModel, 5 GuideViewModel (the on-demand screens), anything else ChannelViewModel2 from a ChannelDao.
 */
public final class ViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final int kind;
    public final Object dependency;

    /**
     * This constructor fixes kind at 4, which create handles in its default branch.
     * programRepository is only checked and is not kept.
     */
    public ViewModelFactory(ChannelDao channelDao, ProgramRepository programRepository) {
        this.kind = 4;
        E4.k_2.f("channelDao", channelDao);
        E4.k_2.f("programDao", programRepository);
        this.dependency = channelDao;
    }

    /**
     * For kinds 0 to 3 and 5 dependency must be an Application, or creation fails with a
     * ClassCastException.
     */
    public ViewModelFactory(Application application, int i) {
        this.kind = i;
        this.dependency = application;
    }

    @Override
    public final androidx.lifecycle.ViewModel create(Class cls) {
        // Kind 0 builds a ChannelViewModel without looking at cls. Every other kind checks that
        // cls can hold the built type and otherwise throws IllegalArgumentException. For example,
        // kind 1 asked for ViewModel.class succeeds, but kind 1 asked for MainViewModel.class
        // throws.
        switch (kind) {
            case 0:
                return new ChannelViewModel((Application) this.dependency);
            case 1:
                if (cls.isAssignableFrom(SearchViewModel.class)) {
                    return new SearchViewModel((Application) this.dependency);
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            case 2:
                if (cls.isAssignableFrom(SeriesDetailViewModel.class)) {
                    return new SeriesDetailViewModel((Application) this.dependency);
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            case 3:
                if (cls.isAssignableFrom(MainViewModel.class)) {
                    return new MainViewModel((Application) this.dependency);
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            case 5:
                if (cls.isAssignableFrom(GuideViewModel.class)) {
                    return new GuideViewModel((Application) this.dependency);
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            default:
                // Any kind not listed above, including 4, lands here and casts dependency to
                // ChannelDao.
                if (cls.isAssignableFrom(ChannelViewModel2.class)) {
                    return new ChannelViewModel2((ChannelDao) this.dependency);
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    @Override
    public final androidx.lifecycle.ViewModel create(Class cls, androidx.lifecycle.viewmodel.CreationExtras creationExtras) {
        // CreationExtras is ignored; every kind, including 5 through default, forwards to
        // create(cls).
        switch (kind) {
            case 0:
                return this.create(cls);
            case 1:
                return this.create(cls);
            case 2:
                return this.create(cls);
            case 3:
                return this.create(cls);
            default:
                return this.create(cls);
        }
    }
}
