/*
 * Extracts a reply's text from a chat completion response: it takes the choice chosen from its
 * list, that choice's message, and the message's content, falling back to the reasoning content.
 * It returns null as soon as the choices, the choice or the message is missing.
 */
package ir.zalrotec.data.remote.dto;

import java.util.List;

public final class AiChatDtoKt {
    public static final String firstTextOrNull(ChatCompletionResponse chatCompletionResponse) {
        List<Choice> choices = chatCompletionResponse.getChoices();
        if (choices == null) {
            return null;
        }
        Choice choice = (Choice) p6.j.f0(choices);
        if (choice == null) {
            return null;
        }
        ChatMessage message = choice.getMessage();
        if (message == null) {
            return null;
        }
        String content = message.getContent();
        // An empty string still counts as content and is returned; only null triggers the
        // fallback.
        if (content != null) {
            return content;
        }
        return message.getReasoningContent();
    }
}
