/*
 * Forwards any event object to the default EventBus; the static post and Companion.post do the
 * same thing.
 */
package app.util;

import org.greenrobot.eventbus.EventBus;

public final class EventPoster {

  public static final class Companion {
    public Companion() {
    }

    public final void post(final Object event) {
      EventBus.getDefault().post(event);
    }
  }

  public static final Companion Companion = new Companion();
  public static final void post(final Object event) {
    Companion.post(event);
  }
}
