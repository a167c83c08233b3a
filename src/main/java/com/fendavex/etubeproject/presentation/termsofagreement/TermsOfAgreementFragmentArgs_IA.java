/*
 * Declares an empty final class with no members in this package.
 */
package com.fendavex.etubeproject.presentation.termsofagreement;

public final class TermsOfAgreementFragmentArgs_IA {

}
