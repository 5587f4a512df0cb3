package norlavan.v6;

import dec.DECDataObjectRoot;

/**
 * Baza obiectelor de date ale versiunii 6.
 */
public abstract class DataObjectRoot extends DECDataObjectRoot<ValidatorImpl>
{
	/**
	 * Binds the validator type to ValidatorImpl for every version 6 data object.
	 */
	protected DataObjectRoot(ValidatorImpl validator, DataObjectRoot parent, int tagCount)
	{
		super(validator, parent, tagCount);
	}
}
