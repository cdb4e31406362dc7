/*
 * Empty serializable type with no fields or methods.
 */
package bugfender.feedback;

import java.io.Serializable;

public final class FeedbackSettings implements Serializable
{
    
}
