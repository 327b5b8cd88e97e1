package app.repository;

import kotlin.text.StringsKt;
import app.practice.ui.DateFormatFactory;
import ir.zalrotec.data.local.table.User;
import ir.zalrotec.data.remote.dto.UserDto;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public abstract class UserMapper {

    /**
     * Formats come from DateFormatFactory(12) through o6.j. parseDate tries them in list order.
     */
    public static final o6.j dateFormats$delegate =
            new o6.j(new DateFormatFactory(12));

    /**
     * If createdAt or updatedAt is missing or unparseable, it falls back to the current time. Both
     * purchase dates stay null instead. The token is stored exactly as passed in.
     */
    public static final User toUser(String token, UserDto dto) {
        int id = dto.getId();
        String userName = dto.getUserName();
        String email = dto.getEmail();
        boolean verified = dto.getVerified();
        int subscriptionId = dto.getSubscriptionId();
        Date subsPurchaseDate = parseDate(dto.getSubsPurchaseDate());
        String phoneNumber = dto.getPhoneNumber();
        String birthDate = dto.getBirthDate();
        int sex = dto.getSex();
        String imageUrl = dto.getImageUrl();
        int roleId = dto.getRoleId();
        int botToken = dto.getBotToken();
        Date botSubsPurchaseDate = parseDate(dto.getBotSubsPurchaseDate());
        Date parsedCreatedAt = parseDate(dto.getCreatedAt());
        Date createdAt = parsedCreatedAt == null ? new Date() : parsedCreatedAt;
        Date parsedUpdatedAt = parseDate(dto.getUpdatedAt());
        Date updatedAt = parsedUpdatedAt == null ? new Date() : parsedUpdatedAt;
        String registeredFrom = dto.getRegisteredFrom();
        return new User(id, userName, email, verified, subscriptionId, botToken, subsPurchaseDate,
                botSubsPurchaseDate, phoneNumber, registeredFrom, birthDate, sex, imageUrl, roleId,
                createdAt, updatedAt, token);
    }

    /**
     * A null string, or one StringsKt.isBlank accepts, gives null. Otherwise the first format in list order
     * that consumes the whole string wins. A match that leaves trailing text is rejected, and no
     * match at all gives null.
     */
    public static final Date parseDate(String dateString) {
        if (dateString == null || StringsKt.isBlank(dateString)) return null;
        // only a format that consumes the whole string counts as a match
        for (SimpleDateFormat format : (List<SimpleDateFormat>) dateFormats$delegate.getValue()) {
            ParsePosition parsePosition = new ParsePosition(0);
            Date parse = format.parse(dateString, parsePosition);
            if (parse != null && parsePosition.getIndex() == dateString.length()) {
                return parse;
            }
        }
        return null;
    }
}
