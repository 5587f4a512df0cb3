package norlavan.v7;

import dec.DECDataObjectRoot;

/**
 * Baza obiectelor de date ale versiunii 7.
 */
public abstract class DataObjectRoot extends DECDataObjectRoot<ValidatorImpl>
{
	/**
	 * All three arguments go unchanged to the DECDataObjectRoot constructor, with the validator
	 * typed as ValidatorImpl.
	 */
	protected DataObjectRoot(ValidatorImpl validator, DataObjectRoot parent, int tagCount)
	{
		super(validator, parent, tagCount);
	}
}
