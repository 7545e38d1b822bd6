/*
 * Renders a text event back to markup: an event whose type has ordinal 3 is wrapped in comment
 * markers, so text x gives <!--x-->, and every other type returns its text unchanged.
 */
package app.xml;

import app.activity.StringConcat;
import app.function.Function1;
import app.lambda.LambdaBase;
import app.xmlmodel.TextEvent;

import io.ktor.utils.io.w_2;

public final class CommentEventFunction extends LambdaBase implements Function1 {
    public static final CommentEventFunction COMMENT_FORMATTER = new CommentEventFunction(1);

    @Override
    public final Object invoke(Object obj) {
        TextEvent event = (TextEvent) obj;
        w_2.u(event, "ev");
        int ordinal = event.eventType.ordinal();
        String str = event.text;
        switch (ordinal) {
            case 3:
                return StringConcat.concat("<!--", str, "-->");
            default:
                return str;
        }
    }

    public CommentEventFunction(int arity) {
        super(arity);
    }
}
