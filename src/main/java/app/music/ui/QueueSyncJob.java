/*
 * Coroutine body that opens the player for the given activity and playback controller when
 * settings.enabled is set, and otherwise unlocks the shared mutex. invoke builds a new instance
 * through create, storing the launch scope in it, and then runs invokeSuspend on it once. The body
 * has no suspension points, so it finishes inside that call.
 */
package app.music.ui;

import kotlin.coroutines.Continuation;
import controller.PlaybackController;
import controller.Settings;
import kotlin.Unit;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import host.HostActivity;
import results.Results;
import kotlinx.coroutines.CoroutineScope;
import screens.PlayerComposables;
import kotlinx.coroutines.sync.Mutex;

public final class QueueSyncJob extends SuspendLambda implements Function2 {
	/**
	 * Launch scope stored by create before invokeSuspend runs.
	 */
	public Object scope;

	public final Settings settings;

	public final HostActivity player;

	public final PlaybackController store;

	public final Mutex mutex;

	public QueueSyncJob(Settings settings, HostActivity player, PlaybackController store, Mutex mutex, Continuation completion) {
		// Arity 2 matches the scope and continuation pair that invoke receives.
		super(2, completion);
		this.settings = settings;
		this.player = player;
		this.store = store;
		this.mutex = mutex;
	}

	@Override
	public Object invoke(Object launchScope, Object completion) {
		CoroutineScope scope = (CoroutineScope) launchScope;
		// Each call gets its own instance, sharing the captured settings, activity, controller and
		// mutex but holding its own scope.
		QueueSyncJob job = (QueueSyncJob) this.create((Continuation) completion, scope);
		Unit unit = Unit.INSTANCE;
		job.invokeSuspend(unit);
		return unit;
	}

	@Override
	public Continuation create(Continuation completion, Object value) {
		QueueSyncJob job = new QueueSyncJob(this.settings, this.player, this.store, this.mutex, completion);
		job.scope = value;
		return job;
	}

	@Override
	public Object invokeSuspend(Object result) {
		// Rethrows if the resumed result is a failure, before any work is done.
		Results.throwOnFailure(result);
		CoroutineScope launchScope = (CoroutineScope) this.scope;
		if (this.settings.enabled) {
			PlayerComposables.openPlayer(this.player, this.store);
		} else {
			Mutex mutex = this.mutex;
			try {
				// Unlocks with no owner; any throwable, including the one kotlinx Mutex throws
				// when it is not locked, is wrapped by Results.failure and does not propagate.
				mutex.unlock(null);
			} catch (Throwable error) {
				Results.failure(error);
			}
		}

		return Unit.INSTANCE;
	}
}
