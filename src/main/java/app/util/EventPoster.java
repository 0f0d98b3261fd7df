package app.util;

import i.q.c.DefaultConstructorMarker;
import i.q.c.Intrinsics;

import n.c.a.EventBus;

public final class EventPoster {

  public static final class Companion {
    public Companion() {
    }

    public final void post(final Object event) {
      Intrinsics.checkNotNullParameter(event, "event");
      EventBus.getDefault().l(event);
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final Companion Companion = new Companion(null);
  /**
   * Static entry point that delegates to Companion, which hands the non-null event to the default
   * EventBus.
   */
  public static final void post(final Object event) {
    Companion.post(event);
  }
}
