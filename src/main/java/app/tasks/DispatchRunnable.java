/*
 * Bundles many unrelated actions into one Runnable so that a single class can be posted to views,
 * handlers and executors. run() switches on taskId, casts target to the type that branch expects,
 * performs a short action and returns. The branches cover auto-scroll frames, remote registration
 * calls, measurement background and trigger handling, upload-controller start-up, wake-lock
 * timeouts, toolbar menus, RPC timeouts, a fade animation and item-animator batches. Case 2
 * reposts itself each frame, so it forms a loop that ends only when that case returns early. The
 * constructors that take an extra argument fix taskId and ignore that argument.
 */
package app.tasks;

import G.I_2;

import V2.A;
import V2.D0_2;
import V2.J1_2;
import V2.O1_2;
import V2.Q0_2;
import V2.Q1_2;
import V2.Q_2;
import V2.R1_2;
import V2.X_2;
import V2.Z_2;
import V2.b0_2;
import V2.d0_2;
import V2.g0_2;
import V2.h1_2;
import V2.k0_2;
import V2.k1_2;
import V2.l1_2;
import V2.m1_2;
import V2.n0_2;
import V2.o1_2;
import V2.r1_2;
import V2.s1_2;
import V2.t1_2;
import V2.u1_2;
import V2.z1_2;
import V2.z_2;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;

import m.V_2;

import s2.y_2;

/**
 * One Runnable that runs a fixed action chosen by taskId. The target must have the type that case
 * casts it to, or run() throws ClassCastException. Any taskId above 21 (or below 0) falls through to the
 * default case, which treats the target as a StaggeredGridLayoutManager.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run() and never changes after construction.
     */
    final public int taskId;
    /**
     * Kept as Object and cast inside each case of run(), so a wrong type surfaces only when the
     * task runs, not when it is built.
     */
    final public Object target;

    /**
     * General constructor for callers that pick taskId themselves; MediaLoader.release uses it
     * with taskId 0 and its ReleaseCallback.
     */
    public DispatchRunnable(int taskId, final Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            // Queued by MediaLoader.release on the loader's executor after the active task is
            // cancelled, so the callback runs on that executor rather than on the caller's thread.
            case 0:
                ((ReleaseCallback)this.target).onLoaderReleased();
                return;
            case 1: {
                // Only dereferences the target.
                final Object value = ((e1.i)this.target).o;
                return;
            }
            // One frame of an auto-scroll loop driven by helper's flags: C means running, A means
            // the timing still needs to start, and B means a cancel event is still owed to the
            // list.
            case 2: {
                final J.d_2 helper = (J.d_2)this.target;
                final V_2 listView = helper.q;
                final J.a_2 scroller = helper.o;
                if (!helper.C) {
                    return;
                }
                // The first frame sets the start times e and f to now, g to -1 (no end time yet)
                // and h to 0.5. g stays negative until other code sets it, which keeps the
                // time-based stop at the next step inactive.
                if (helper.A) {
                    helper.A = false;
                    final long startTime = scroller.e = AnimationUtils.currentAnimationTimeMillis();
                    scroller.g = -1L;
                    scroller.f = startTime;
                    scroller.h = 0.5f;
                }
                // The loop stops, without reposting, once an end time g has been set and i
                // milliseconds have passed since it, or when helper.e() reports that no further
                // scrolling is possible.
                if ((scroller.g > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i) || !helper.e()) {
                    helper.C = false;
                    return;
                }
                // Sends one ACTION_CANCEL to the list per start. The event is recycled
                // right after use.
                if (helper.B) {
                    helper.B = false;
                    final long uptimeMillis = SystemClock.uptimeMillis();
                    final MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                    listView.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
                // f is set on the first frame and advanced on every later frame, so it is 0 only
                // if this runs before that first-frame setup.
                if (scroller.f == 0L) {
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }
                final long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                final float value = scroller.a(currentAnimationTimeMillis);
                // The factor 4v(1 - v) is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5. For
                // example, v = 0.25 gives 0.75, so 16 ms elapsed with d = 2 scrolls (int)(16 *
                // 0.75 * 2) = 24 pixels. The cast truncates toward zero.
                final long elapsed = currentAnimationTimeMillis - scroller.f;
                // Moving f to now makes the next frame measure only the time since this frame, not
                // since the start.
                scroller.f = currentAnimationTimeMillis;
                helper.E.scrollListBy((int)(elapsed * (-4.0f * value * value + 4.0f * value) * scroller.d));
                // Reads the static field before posting the next frame.
                final Field field = I_2.a;
                // Reposting this same instance on the next animation frame continues the loop
                // until C is cleared.
                listView.postOnAnimation(this);
                return;
            }
            // Does nothing when holder is null. Otherwise it makes five separate calls on the
            // delegate. Each call builds a parcel from K(), writes a Q2.u_2 wrapping the owner
            // seen as a different interface, and sends it with its own code through M.
            case 3: {
                final T3.b_2 owner = (T3.b_2)this.target;
                final Q2.o_2 holder = owner.o;
                if (holder != null) {
                    final F2.a_2 delegate = holder.a;
                    try {
                        final Q2.u_2 wrapper = new Q2.u_2((Q2.g_2)owner);
                        final Parcel parcel = delegate.K();
                        J2.o_2.d(parcel, wrapper);
                        delegate.M(parcel, 32);
                    }
                    catch (RemoteException cause) {
                        throw new H2.a_2(cause);
                    }
                    try {
                        final Q2.u_2 wrapper = new Q2.u_2((Q2.h_2)owner);
                        final Parcel parcel = delegate.K();
                        J2.o_2.d(parcel, wrapper);
                        delegate.M(parcel, 84);
                    }
                    catch (RemoteException cause) {
                        throw new H2.a_2(cause);
                    }
                    try {
                        final Q2.u_2 wrapper = new Q2.u_2((Q2.k_2)owner);
                        final Parcel parcel = delegate.K();
                        J2.o_2.d(parcel, wrapper);
                        delegate.M(parcel, 30);
                    }
                    catch (RemoteException cause) {
                        throw new H2.a_2(cause);
                    }
                    try {
                        final Q2.u_2 wrapper = new Q2.u_2((Q2.l_2)owner);
                        final Parcel parcel = delegate.K();
                        J2.o_2.d(parcel, wrapper);
                        delegate.M(parcel, 31);
                    }
                    catch (RemoteException cause) {
                        throw new H2.a_2(cause);
                    }
                    try {
                        final Q2.u_2 wrapper = new Q2.u_2(owner);
                        final Parcel parcel = delegate.K();
                        J2.o_2.d(parcel, wrapper);
                        delegate.M(parcel, 33);
                    }
                    catch (RemoteException cause) {
                        throw new H2.a_2(cause);
                    }
                }
                return;
            }
            case 4:
                ((X_2)this.target).a.N();
                return;
            // The ComponentName pairs this app's context, taken from the client's owner, with the
            // fixed service class name, and is passed to client.B.
            case 5: {
                final m1_2 client = ((l1_2)this.target).q;
                final Context context = ((n0_2)client.o).o;
                client.B(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            }
            // Reaches the same m1_2 client as case 5, but through a g3.b_2 wrapper, and queues a
            // k1_2 for it on the owner's worker through z.
            case 6: {
                final m1_2 client = ((l1_2)((g3.b_2)this.target).q).q;
                final k0_2 worker = ((n0_2)client.o).u;
                n0_2.l(worker);
                worker.z(new k1_2(client, 0));
                return;
            }
            // Handles the app going to the background. backgroundEvent.o holds the timestamp that
            // is logged, and backgroundEvent.p is passed to the timer.
            case 7: {
                final r1_2 backgroundEvent = (r1_2)this.target;
                final u1_2 tracker = (u1_2)backgroundEvent.q.q;
                tracker.q();
                final n0_2 measurement = (n0_2)tracker.o;
                final Q_2 logger = measurement.t;
                final Context context = measurement.o;
                n0_2.l(logger);
                logger.A_2.a("Application going to the background");
                final b0_2 prefs = measurement.s;
                n0_2.j(prefs);
                // Records the background state in the stored preference G and in tracker.r before
                // any of the conditional work below.
                prefs.G.b(true);
                tracker.q();
                tracker.r = true;
                final V2.g_2 config = measurement.r;
                // The timer calls run only when config.E() is false: first a(false, false, p),
                // then c() on the timer's s1_2.
                if (!config.E()) {
                    final t1_2 timer = tracker.t;
                    timer.a(false, false, backgroundEvent.p);
                    ((s1_2)timer.q).c();
                }
                final long backgroundedAt = backgroundEvent.o;
                n0_2.l(logger);
                logger.z.b("Application backgrounded at: timestamp_millis", backgroundedAt);
                final Q0_2 component = measurement.A_2;
                n0_2.k(component);
                component.q();
                final n0_2 owner = (n0_2)component.o;
                component.r();
                final m1_2 client = owner.o();
                client.q();
                client.r();
                // The labeled block skips queuing the h1_2 task only when client.x() is true and
                // utils.W() is below 242600. For example, with x() true, W() = 242599 breaks out
                // while 242600 queues the task; with x() false the task is always queued.
                versionCheck: {
                    if (client.x()) {
                        final O1_2 utils = ((n0_2)client.o).w;
                        n0_2.j(utils);
                        if (utils.W() < 242600) {
                            break versionCheck;
                        }
                    }
                    final m1_2 connectedClient = owner.o();
                    connectedClient.q();
                    connectedClient.r();
                    final Q1_2 appInfo = connectedClient.G(true);
                    connectedClient.E(new h1_2(connectedClient, appInfo, 2));
                }
                // When the A.N0 flag is on, a batch upload is scheduled. The minimum latency is
                // 1000 ms if utils.Q accepts the package name with config.q; otherwise it is the
                // per-package A.E value from config.
                if (config.A(null, A.N0)) {
                    final O1_2 utils = measurement.w;
                    n0_2.j(utils);
                    long latencyMillis;
                    if (utils.Q(context.getPackageName(), config.q)) {
                        latencyMillis = 1000L;
                    }
                    else {
                        latencyMillis = config.x(context.getPackageName(), A.E);
                    }
                    n0_2.l(logger);
                    logger.B.b("[sgtm] Scheduling batch upload with minimum latency in millis", latencyMillis);
                    n0_2.i(measurement.I);
                    measurement.I.u(latencyMillis);
                }
                return;
            }
            // Brings the upload controller up in a fixed order. Each component is built and has
            // s() called before it is stored on the controller, and config.r is pointed at the
            // controller's source before the other parts are created.
            case 8: {
                final J1_2 controller = (J1_2)this.target;
                controller.b().q();
                controller.y = new d0_2(controller);
                final V2.n_2 store = new V2.n_2(controller);
                store.s();
                controller.q = store;
                final g0_2 source = controller.o;
                final V2.g_2 config = controller.d0();
                t2.A.h(source);
                config.r = source;
                final o1_2 stateHolder = new o1_2(controller);
                stateHolder.s();
                controller.w = stateHolder;
                final V2.c_2 firstPart = new V2.c_2(controller);
                firstPart.s();
                controller.t = firstPart;
                final V2.V_2 secondPart = new V2.V_2(controller, 1);
                secondPart.s();
                controller.v = secondPart;
                final z1_2 thirdPart = new z1_2(controller);
                thirdPart.s();
                controller.s = thirdPart;
                controller.r = new X_2(controller);
                // Only logs a mismatch between F and G_3; initialization continues and A_2 is
                // still set to true.
                if (controller.F != controller.G_3) {
                    controller.a().t.c(controller.F, controller.G_3, "Not all upload components initialized");
                }
                controller.A_2.set(true);
                controller.a().B.a("UploadController is now fully initialized");
                controller.b().q();
                final V2.n_2 initializedStore = controller.q;
                J1_2.T(initializedStore);
                initializedStore.A();
                // Stale trigger URIs are pruned only when X() is true and the A.v0 age is nonzero.
                // A value of 0 disables the pruning.
                final V2.n_2 triggerStore = controller.q;
                J1_2.T(triggerStore);
                triggerStore.q();
                triggerStore.r();
                if (triggerStore.X()) {
                    final z_2 staleAge = A.v0;
                    if (((Long)staleAge.a(null)).longValue() != 0L) {
                        final SQLiteDatabase database = triggerStore.f0();
                        final n0_2 measurement = (n0_2)triggerStore.o;
                        measurement.y.getClass();
                        // A row is deleted when its timestamp is more than the age away from now
                        // in either direction. With now = 500000 and an age of 100000, a row at
                        // 350000 (difference 150000) is deleted and one at 450000 (difference
                        // 50000) is kept. The cast makes the bound string compare as an integer.
                        final int deleted = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[] { String.valueOf(System.currentTimeMillis()), String.valueOf(staleAge.a(null)) });
                        if (deleted > 0) {
                            final Q_2 logger = measurement.t;
                            n0_2.l(logger);
                            logger.B.b("Deleted stale trigger uris. rowsDeleted", deleted);
                        }
                    }
                }
                // A stored value of 0 means nothing has been recorded yet, so it is set to the
                // current time; a nonzero value is left unchanged.
                if (controller.w.v.g() == 0L) {
                    final Z_2 v = controller.w.v;
                    controller.e().getClass();
                    v.h(System.currentTimeMillis());
                }
                controller.N();
                return;
            }
            // Schedules the measurement's batch upload through I.u, using the A.D value as the
            // latency.
            case 9: {
                final n0_2 measurement = (n0_2)((R1_2)this.target).b;
                n0_2.i(measurement.I);
                measurement.I.u((Long)A.D.a(null));
                return;
            }
            // Runs only when utils.L() is exactly 1. It first calls c() on any pending
            // component.z, then starts a new thread running D0_2 for the component. Any other
            // value only logs that the app is not eligible.
            case 10: {
                final n0_2 measurement = (n0_2)this.target;
                final O1_2 utils = measurement.w;
                final Q0_2 component = measurement.A_2;
                n0_2.j(utils);
                utils.q();
                if (utils.L() == 1L) {
                    n0_2.k(component);
                    component.q();
                    final V2.o_2 pending = component.z;
                    if (pending != null) {
                        pending.c();
                    }
                    n0_2.k(component);
                    new Thread(new D0_2(component, 3)).start();
                }
                else {
                    final Q_2 logger = measurement.t;
                    n0_2.l(logger);
                    logger.w.a("registerTrigger called but app not eligible");
                }
                return;
            }
            // The whole check runs while holding wakeLock.a. If b() is true the lock is logged as
            // force-released and d() is called. If b() is still true after that, c is set to 1
            // before e() runs.
            case 11: {
                final Y2.a_2 wakeLock = (Y2.a_2)this.target;
                synchronized (wakeLock.a) {
                    if (wakeLock.b()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.j).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.d();
                        if (wakeLock.b()) {
                            wakeLock.c = 1;
                            wakeLock.e();
                        }
                    }
                }
                return;
            }
            // Calls r.b() while holding the target's q monitor, so it cannot overlap other code
            // that synchronizes on q.
            case 12:
                synchronized (((Z2.m_2)this.target).q) {
                    ((Z2.b_2)((Z2.m_2)this.target).r).b();
                }
                return;
            case 13: {
                final V_2 listView = (V_2)this.target;
                // Clears z before drawableStateChanged(), so the list's drawable state is
                // recomputed without it.
                listView.z = null;
                listView.drawableStateChanged();
                return;
            }
            // Calls k() on the toolbar menu's presenter, and returns quietly if the menu view or
            // its presenter is null.
            case 14: {
                final ActionMenuView menuView = ((Toolbar)this.target).o;
                if (menuView != null) {
                    final m.h_2 presenter = menuView.G;
                    if (presenter != null) {
                        presenter.k();
                    }
                }
                return;
            }
            // Offers a TIMEOUT IOException to the target's c(). "No response" is logged only when
            // c() returns true.
            case 15: {
                final IOException e = new IOException("TIMEOUT");
                if (((Z2.i)this.target).c(e)) {
                    Log.w("Rpc", "No response");
                }
                return;
            }
            case 16:
                ((s2.o_2)this.target).h();
                return;
            // The disconnect message starts with the client's runtime class name followed by the
            // fixed signed-out text.
            case 17: {
                final r2.c_2 client = ((s2.o_2)((e1.i)this.target).o).d;
                client.d(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 18:
                ((y_2)this.target).j.c(new q2.b_2(4));
                return;
            case 19:
                throw null;
            // Acts only in state 1 or 2. State 1 first cancels the running animator. Both states
            // then switch to 3 and animate from the current value to 0 over 500 ms; for example, a
            // current value of 0.8 runs 0.8 to 0.
            case 20: {
                final x1.e_2 owner = (x1.e_2)this.target;
                final ValueAnimator animator = owner.u;
                final int state = owner.v;
                if (state != 1 && state != 2) {
                    return;
                }
                if (state == 1) {
                    animator.cancel();
                }
                owner.v = 3;
                animator.setFloatValues((float)animator.getAnimatedValue(), 0.0f);
                animator.setDuration(500L);
                animator.start();
                return;
            }
            // Does nothing when the RecyclerView has no item animator or when all four pending
            // lists (e, g, h and f) are empty. The animator must be an x1.b_2.
            case 21: {
                final x1.p itemAnimator = ((RecyclerView)this.target).R;
                if (itemAnimator != null) {
                    final x1.b_2 animator = (x1.b_2)itemAnimator;
                    final ArrayList firstPending = animator.e;
                    final ArrayList lastBatches = animator.i;
                    final ArrayList thirdBatches = animator.k;
                    final ArrayList secondBatches = animator.j;
                    final boolean firstEmpty = firstPending.isEmpty();
                    final ArrayList secondPending = animator.g;
                    final boolean secondEmpty = secondPending.isEmpty();
                    final ArrayList thirdPending = animator.h;
                    final boolean thirdEmpty = thirdPending.isEmpty();
                    final ArrayList lastPending = animator.f;
                    final boolean lastEmpty = lastPending.isEmpty();
                    if (!firstEmpty || !secondEmpty || !lastEmpty || !thirdEmpty) {
                        final Iterator iterator = firstPending.iterator();
                        if (iterator.hasNext()) {
                            iterator.next().getClass();
                            throw new ClassCastException();
                        }
                        firstPending.clear();
                        // Each non-empty pending list is copied into a new batch, the batch is
                        // added to its collection (j for g, k for h, i for f), and the pending
                        // list is cleared before the batch is used.
                        if (!secondEmpty) {
                            final ArrayList list = new ArrayList();
                            list.addAll(secondPending);
                            secondBatches.add(list);
                            secondPending.clear();
                            if (!firstEmpty) {
                                s1.a_2.v(list.get(0));
                                throw null;
                            }
                            final Iterator batchIterator = list.iterator();
                            if (batchIterator.hasNext()) {
                                s1.a_2.v(batchIterator.next());
                                throw null;
                            }
                            list.clear();
                            secondBatches.remove(list);
                        }
                        if (!thirdEmpty) {
                            final ArrayList list2 = new ArrayList();
                            list2.addAll(thirdPending);
                            thirdBatches.add(list2);
                            thirdPending.clear();
                            if (!firstEmpty) {
                                s1.a_2.v(list2.get(0));
                                throw null;
                            }
                            if (list2.size() > 0) {
                                s1.a_2.v(list2.get(0));
                                throw null;
                            }
                            list2.clear();
                            thirdBatches.remove(list2);
                        }
                        if (!lastEmpty) {
                            final ArrayList list3 = new ArrayList();
                            list3.addAll(lastPending);
                            lastBatches.add(list3);
                            lastPending.clear();
                            if (!firstEmpty || !secondEmpty || !thirdEmpty) {
                                long secondDuration;
                                // secondDuration is c only when g had entries, and 0 otherwise;
                                // thirdDuration is d only when h had entries, and 0 otherwise.
                                if (secondEmpty) {
                                    secondDuration = 0L;
                                }
                                else {
                                    secondDuration = animator.c;
                                }
                                long thirdDuration;
                                if (thirdEmpty) {
                                    thirdDuration = 0L;
                                }
                                else {
                                    thirdDuration = animator.d;
                                }
                                Math.max(secondDuration, thirdDuration);
                                throw s1.a_2.k(0, list3);
                            }
                            final Iterator batchIterator = list3.iterator();
                            if (batchIterator.hasNext()) {
                                batchIterator.next().getClass();
                                throw new ClassCastException();
                            }
                            list3.clear();
                            lastBatches.remove(list3);
                        }
                    }
                }
                return;
            }
            default:
                ((StaggeredGridLayoutManager)this.target).J();
        }
    }

    /**
     * Fixes taskId 19; the client argument is not stored.
     */
    public DispatchRunnable(final s2.m_2 client, final DeferredTarget target) {
        this.taskId = 19;
        this.target = target;
    }

    /**
     * Fixes taskId 4; the flag is not stored.
     */
    public DispatchRunnable(final X_2 target, final boolean flag) {
        this.taskId = 4;
        this.target = target;
    }

    /**
     * Fixes taskId 8; the extra argument is not stored.
     */
    public DispatchRunnable(final J1_2 target, final R.o_2 extra) {
        this.taskId = 8;
        this.target = target;
    }

    /**
     * Fixes taskId 1; marker is not stored.
     */
    public DispatchRunnable(final e1.i target, final int marker) {
        this.taskId = 1;
        this.target = target;
    }
}
