/*
 * Coroutine body that sends one PlayerCommand to the navigator as a javascript: URL and then
 * resumes the job stored on the LoadStateHolder. invoke builds a fresh copy bound to the caller's
 * continuation through create and runs that copy's evaluate step at once, so each call works on
 * its own instance. evaluate launches the script evaluation on the navigator's own scope and
 * resumes machine.job with Unit right after the launch call returns.
 */
package app.player;

import app.common.AppUtils;

import coroutine.core.Continuation;

import core.Unit;

import defaults.NoResult;

import app.function.Function2;

import intrinsics.CoroutineSingletons;

import io.ktor.utils.io.w_2;

import java.util.Arrays;

import app.logging.ResultsKt;

import scope.CoroutineScope;

import suspend.SuspendLambda;

import web.Navigator;
import web.ScriptEvaluation;

/**
 * Executes a command script on the navigator.
 */
public final class ExecuteCommandScript extends SuspendLambda implements Function2
{
    public final PlayerCommand command;
    public final Navigator navigator;
    public final LoadStateHolder machine;

    public ExecuteCommandScript(PlayerCommand command, Navigator navigator, LoadStateHolder machine, Continuation continuation) {
        super(2, continuation);
        this.command = command;
        this.navigator = navigator;
        this.machine = machine;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        Continuation cont=(Continuation)p2;
        CoroutineScope scope=(CoroutineScope)p1;
        // create copies command, navigator and holder; the scope argument itself is not kept.
        ExecuteCommandScript instance=(ExecuteCommandScript)create(scope, cont);
        Unit unit=Unit.INSTANCE;
        instance.evaluate(unit);
        return unit;
    }


    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        Navigator navigator=this.navigator;
        LoadStateHolder holder=this.machine;
        ExecuteCommandScript instance=new ExecuteCommandScript(command,navigator,holder,continuation);
        return instance;
    }

    @Override
    public final Object evaluate(final Object $result) {
        CoroutineSingletons suspended=CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultsKt.checkResult($result);
        Unit unit=Unit.INSTANCE;
        PlayerCommand command=this.command;
        // With a null command no script is sent and machine.job is not resumed, but Unit is still
        // returned.
        if(command!=null)
        {
            Navigator nav=this.navigator;
            NoResult lambda=NoResult.INSTANCE;
            w_2.u(nav, "navigator");
            String commandScript=command.toScript();
            Object[] args=new Object[1];
            args[0]=commandScript;
            // For PauseCommand this yields javascript:pauseVideo();.
            String evaluateScript=String.format("javascript:%s", Arrays.copyOf(args, args.length));
            w_2.t(evaluateScript, "format(...)");
            ScriptEvaluation evaluate=new ScriptEvaluation(nav,evaluateScript,lambda,null);
            AppUtils.startCoroutineDefaults(nav.scope,null,null,evaluate,3);
            // A null job is skipped; otherwise it is resumed with Unit once the launch call has
            // returned.
            Continuation job=(Continuation)machine.job;
            if (job != null) {
                job.resumeWith(unit);
            }
        }
        return unit;
    }
}
