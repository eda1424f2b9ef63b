/*
 * Declares the Dagger qualifier keys that tell apart bindings of the same type, such as the two
 * OkHttpClient and Retrofit instances in NetworkModule. Each annotation is nested in this class,
 * so it is written as Qualifier.Name. The provider and the injection point must carry the same
 * annotation for Dagger to match them. Some Key-prefixed names are deprecated in favour of newer
 * names, but the old and new names remain separate keys.
 */
package com.gardetec.puzzle.di.utils

import kotlin.annotation.AnnotationRetention

/**
 * Serves only as a namespace for the nested annotations and has no members of its own.
 */
class Qualifier {
    /**
     * Written fully qualified because inside this class the simple name Qualifier means the
     * enclosing class, not javax.inject.Qualifier. BINARY retention keeps the marker in class
     * files but hides it from runtime reflection.
     */
    @javax.inject.Qualifier
    @Deprecated("use AnyDigitPatternValidator")
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyAnyDigitPatternValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyAnyEnglishPatternValidator

    /**
     * This and AnySymbolPatternValidator further down are different keys. A binding tagged with
     * one is not found through the other.
     */
    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class AnySymbolValidator

    /**
     * The Key-prefixed and unprefixed Casco mask qualifiers are separate keys. Switching an
     * injection point from one to the other needs a provider tagged with the new key.
     */
    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyCascoPolicyNumberMaskValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class CascoPolicyNumberMaskValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyCascoPolicyNumberValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyCodeLengthValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyCodePatternValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyDateMaskValidator

    /**
     * KeyEmailPatternValidator and KeyEmailValidator can each qualify a different binding of the
     * same type in one component.
     */
    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyEmailPatternValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyEmailValidator

    /**
     * This pattern key is distinct from KeyFirstNameValidator below. The same split exists for the
     * last, middle and participant name keys.
     */
    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyFirstNamePatternValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyFullNameValidator

    /**
     * Tags the second OkHttpClient in NetworkModule. The KeyProvideRetrofitLongRequest provider
     * takes its client by this key, so dropping it on either side changes which client that
     * Retrofit wraps.
     */
    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyHttpClientLong

    /**
     * Unlike the other index keys, this one is not deprecated. The other index keys point to
     * IndexPatternValidator and IndexLengthValidator.
     */
    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyIndexValidatorNotRequired

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyInputCodeValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyLastNamePatternValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyLossDateValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyLossLocationValidatorNotRequired

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyLossTimeValidatorNotRequired

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyLossesAgeValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyMiddleNamePatternValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyNotCyrillicPolicyValidator

    /**
     * Not the same key as the deprecated KeyNotEmptyCommonValidator or its replacement,
     * NotEmptyCommonValidator.
     */
    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyNotEmptyCommonStringValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyNotEnglishValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyOsagoPolicyNumberMaskValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class OsagoPolicyNumberMaskValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyOsagoPolicyNumberValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyParticipantFirstNamePatternValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyParticipantLastNamePatternValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyParticipantMiddleNamePatternValidator

    /**
     * The passport number keys come in Long, Short and plain forms, with mask and non-mask
     * variants. Every one of them is its own key.
     */
    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyPassportNumberLongMaskValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyPassportNumberLongValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyPassportNumberMaskValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyPassportNumberShortMaskValidator
    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyPassportNumberShortValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyPasswordRepeatValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyPasswordStrongValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyPhoneValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyTimeMaskValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyTimeValidator

    /**
     * Marks the Retrofit built over the KeyHttpClientLong client. A plain Retrofit injection gets
     * the default one instead.
     */
    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyProvideRetrofitLongRequest

    /**
     * The deprecation has warning level, so injecting with this key still compiles while a
     * provider uses the same key. Each use shows a warning.
     */
    @javax.inject.Qualifier
    @Deprecated("use PhoneMaskValidator")
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyPhoneMaskValidator

    /**
     * This is the replacement named in the deprecation message above. A provider must carry this
     * key before injection points switch to it.
     */
    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class PhoneMaskValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyPassportNumberValidator

    /**
     * The unprefixed counterpart of KeyPassportNumberMaskValidator. No deprecation links the two.
     */
    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class PassportNumberMaskValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyFirstNameValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyLastNameValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyMiddleNameValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyParticipantFirstNameValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyParticipantLastNameValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyParticipantMiddleNameValidator

    /**
     * The bank Inn, Bik and PaymentAccount keys each have a plain and a Mask variant, giving six
     * distinct keys.
     */
    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyBankInnValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyBankInnMaskValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyBankBikValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyBankBikMaskValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyBankPaymentAccountValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyBankPaymentAccountMaskValidator

    /**
     * KeyPasswordValidator, KeyOldPasswordValidator and KeyPasswordRepeatValidator are separate
     * keys.
     */
    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyPasswordValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyOldPasswordValidator

    /**
     * Its deprecation points to NotEmptyCommonValidator, declared next.
     */
    @javax.inject.Qualifier
    @Deprecated("use NotEmptyCommonValidator")
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyNotEmptyCommonValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class NotEmptyCommonValidator

    /**
     * PasswordLengthValidator and PasswordPatternValidator are the replacements named by the
     * deprecated KeyPasswordLengthValidator and KeyPasswordPatternValidator further down.
     */
    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class PasswordLengthValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class PasswordPatternValidator

    /**
     * IndexPatternValidator, the replacement for this key, is declared right after it.
     * IndexLengthValidator, the replacement for the length key, comes after the password keys.
     */
    @javax.inject.Qualifier
    @Deprecated("use IndexPatternValidator")
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyIndexPatternValidatorNotRequired

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class IndexPatternValidator

    @javax.inject.Qualifier
    @Deprecated("use IndexLengthValidator")
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyIndexLengthValidatorNotRequired

    @javax.inject.Qualifier
    @Deprecated("use PasswordLengthValidator")
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyPasswordLengthValidator

    @javax.inject.Qualifier
    @Deprecated("use LengthPasswordValidator")
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyPasswordNotEmptyValidator

    @javax.inject.Qualifier
    @Deprecated("use PasswordPatternValidator")
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyPasswordPatternValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class IndexLengthValidator

    /**
     * The replacement for the deprecated KeyAnyDigitPatternValidator at the top of this class.
     */
    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class AnyDigitPatternValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class AnySymbolPatternValidator

    /**
     * KeyAdultValidator, KeyAdultAgeValidator and KeyPolicyAgeValidator are three separate keys.
     */
    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyAdultValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyAdultAgeValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyPolicyAgeValidator

    /**
     * Deprecated in favour of AvailableSymbolsAddressValidator. KeyAvailableSymbolsNameValidator
     * below has no deprecated pair.
     */
    @javax.inject.Qualifier
    @Deprecated("use AvailableSymbolsAddressValidator")
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyAvailableSymbolsAddressValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class AvailableSymbolsAddressValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyAvailableSymbolsNameValidator

    /**
     * The address key and its NotRequired variant are distinct, so each can carry a different
     * binding of the same type.
     */
    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyAddressValidator

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeyAddressValidatorNotRequired

    /**
     * Distinct from KeyNotCyrillicPolicyValidator. A new qualifier needs the
     * javax.inject.Qualifier meta-annotation, as all of these have. An annotation without it does
     * not separate bindings.
     */
    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class NotCyrillicValidator
}
