// Stand-in for androidx.hilt:hilt-work, which is not served: the committed App_HiltComponents lists
// this module in the singleton component. The app has no workers, so the module binds nothing.
package androidx.hilt.work;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_WorkerFactoryModule {
}
